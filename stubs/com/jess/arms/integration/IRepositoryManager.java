// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
