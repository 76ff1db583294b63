// Stand-in for the imageslider library's ItemClickListener (com.denzcoskun.imageslider, not served).
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
