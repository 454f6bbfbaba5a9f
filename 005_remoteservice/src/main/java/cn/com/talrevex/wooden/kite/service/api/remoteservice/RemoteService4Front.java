/*
 * Declares a remote client interface with a single send operation.
 */
package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteService4Front {

    /**
     * Takes a list of Long ids and two strings, and returns a boxed Boolean.
     */
    Boolean send(List<Long> bossId, String title, String display);

}
