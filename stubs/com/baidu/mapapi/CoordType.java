// Stand-in for Baidu map SDK's CoordType (not available here).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
