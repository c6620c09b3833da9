package app.list

/** The paged message list under the name the 1:1 chat screen renders it by. */
typealias DiffableList<T> = androidx.paging.PagingData<T>
