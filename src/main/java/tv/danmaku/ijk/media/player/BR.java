/*
 * Integer ids for bindable property names, with _all as 0.
 */
package tv.danmaku.ijk.media.player;

public class BR {
    public static final int _all = 0;
    public static final int mNotifiEntity = 2;
    public static final int mViewModel = 1;

    public BR() {
    }
}
