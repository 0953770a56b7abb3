/*
 * Declares a single callback, OnBannerClick, that implementers receive with an int position.
 */
package unnamed;

public interface BannerClickListener {
    public void OnBannerClick(int pos);
}
