/*
 * Supplies the held value cast to i0 for kind 0 or 1, and both kinds behave the same way. Any
 * other kind throws, and a value that is not an i0 fails the cast when a is called.
 */
package unnamed;

import g.a.a.a.t0.b.i0;
import g.x.c.i_2;

public final class ValueSupplier extends i_2
        implements g.x.b.a<i0> {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final i0 a() {
        switch (this.kind) {
            default:
                throw null;
            case 0:
                return (i0) this.value;
            case 1:
                return (i0) this.value;
        }
    }
}
