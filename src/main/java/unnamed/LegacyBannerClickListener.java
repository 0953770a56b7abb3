/*
 * Deprecated interface with the same single callback, taking an int position.
 */
package unnamed;

@Deprecated
public interface LegacyBannerClickListener {
    public void OnBannerClick(int pos);
}
