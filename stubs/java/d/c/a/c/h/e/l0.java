package d.c.a.c.h.e;

/**
 * Stand-in for a services library's kind of list field.
 */
public enum l0 {
    DOUBLE, FLOAT, INT64, INT32, BOOL, STRING, MESSAGE, BYTES, ENUM
}
