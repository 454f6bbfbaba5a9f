/*
 * Input for createAppFreeLoginFlow; its Long appId is stored as a String, so 9 reads back as "9".
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class WorkFlowFreeLoginDto implements Serializable {

    //项目ID
    private String projectId;
    //应用ID
    private Long appId;
    //申请人ID
    private Long createUserId;
    //申请人名称
    private String createUserName;
}
