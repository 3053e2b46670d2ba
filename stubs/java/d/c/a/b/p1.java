package d.c.a.b;

/**
 * Stand-in for the player's playback thread: L marks it released, u is its thread (never started
 * here, as nothing is played), t_2 its handler, C its clock, H the release time-out.
 */
public class p1 {
    public boolean L;
    public final Thread u = new Thread();
    public final n1.Component t_2 = new n1.Component();
    public final n1.Component C = new n1.Component();
    public long H = 500;
}
