package d.e.a;

/**
 * Stand-in for the image loader's memory policy.
 */
public enum r {
    NO_CACHE, NO_STORE
}
