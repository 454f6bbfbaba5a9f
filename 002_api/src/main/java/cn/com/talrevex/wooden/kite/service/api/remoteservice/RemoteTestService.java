/*
 * Declares a remote contract for publishing a message on a channel topic for a user and for
 * creating an instance, and both calls may throw BizException.
 */
package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteTestService {
    void sendPublishMsg(Long channelId, String topic, String message, Long userId) throws BizException;

    String createInstance() throws BizException;
}
