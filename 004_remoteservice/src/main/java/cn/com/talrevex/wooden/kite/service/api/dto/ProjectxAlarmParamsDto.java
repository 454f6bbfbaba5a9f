/*
 * Input for sendAlarmMessage: a project's alarm with its title and content.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ProjectxAlarmParamsDto implements Serializable {

    //项目ID
    private String projectId;
    //告警标题
    private String title;
    //告警内容
    private String content;
}
