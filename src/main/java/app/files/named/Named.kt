package app.files.named

import app.files.FileStore
import java.io.File

// Kotlin callers name the arguments of this Java method; the function hands on to it.

fun FileStore.getFileInSubdirectory(subDir: String, fileName: String): File = getFileInSubdirectory(subDir, fileName)
