package androidx.appcompat.app;

import c.b.c.k_2;

/**
 * Stand-in: the support library's activity base under its plain name; k_2 does the work.
 */
public class AppCompatActivity extends k_2 {
}
