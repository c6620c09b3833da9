package binding;

/** Stand-in for an unidentified library class: a value that a SecondModule filter matches. */
public interface Filterable {
}
