// Stand-in for Baidu map SDK's GeoCodeResult (the SDK and its remote search service are not available here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
