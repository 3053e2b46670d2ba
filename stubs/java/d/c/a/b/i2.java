/*
 * Copies carry only state, period id and p, q, r.
 */
package d.c.a.b;

/**
 * Stand-in for the player's playback state: e(state) and a(periodId) give changed copies.
 */
public class i2 {
    public final int state;
    public final Object b;
    public long p;
    public long q;
    public long r;

    public i2(int state, Object periodId) {
        this.state = state;
        this.b = periodId;
    }

    public i2 e(int newState) {
        return copy(newState, b);
    }

    public i2 a(Object loadingPeriodId) {
        return copy(state, loadingPeriodId);
    }

    public i2 copy(int newState, Object periodId) {
        i2 copy = new i2(newState, periodId);
        copy.p = p;
        copy.q = q;
        copy.r = r;
        return copy;
    }
}
