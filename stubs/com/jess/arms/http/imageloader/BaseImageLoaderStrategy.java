// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.http.imageloader;

public interface BaseImageLoaderStrategy {
}
