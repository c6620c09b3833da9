package app.work.coroutine;

/** Stand-in for androidx.work.WorkRequest (shrunken name q); FirebaseService imports it and calls no member. */
public abstract class q {
}
