package adapter

/** The list adapter its callers import as BaseListAdapter: one class with [BaseRecyclerAdapter]. */
typealias BaseListAdapter<T> = BaseRecyclerAdapter<T>
