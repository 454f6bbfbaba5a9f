/*
 * Input for sendAlarmMessageByActionCard: an alarm with a title, a text and the link the card
 * jumps to.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ProjectActionCardAlarmParams implements Serializable {

    //项目ID
    private String projectId;
    //告警标题
    private String title;
    //告警正文
    private String text;
    //跳转链接
    private String actionUrl;
}
