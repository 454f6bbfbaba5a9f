/*
 * Declares the remote call that sends an alarm message built from an alarm parameters object; the
 * caller gets nothing back.
 */
package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectxAlarmParamsDto;

@AdvancedFeignClient
public interface RemoteProjectxAlarmService {

    /**
     * 发送报警消息
     * @param alarmParamsDto 报警数据
     */
    void sendAlarmMessage(ProjectxAlarmParamsDto alarmParamsDto);

}
