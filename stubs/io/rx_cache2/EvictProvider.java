// Stand-in for RxCache 1.8.x's EvictProvider (not served by any registry): type only.
package io.rx_cache2;

/**
 * Empty here; RxCache's EvictProvider carries a boolean saying whether to evict.
 */
public class EvictProvider {
}
