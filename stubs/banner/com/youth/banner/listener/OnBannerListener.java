// Stand-in for the banner library's com.youth.banner.listener.OnBannerListener (library not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
