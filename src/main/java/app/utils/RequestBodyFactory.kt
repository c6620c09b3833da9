package app.utils

// GroupRepositoryImpl builds its multipart parts through this name; they are MediaUtils' members.
typealias RequestBodyFactory = MediaUtils
