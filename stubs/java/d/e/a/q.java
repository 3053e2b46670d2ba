package d.e.a;

/**
 * Stand-in for the image loader's network policy.
 */
public enum q {
    NO_CACHE, NO_STORE
}
