/*
 * Applicant and project data for a workflow; Lombok's @Data supplies accessors, equals and
 * hashCode over all four fields.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class WorkFlowDomainInfoDto implements Serializable {

    //项目ID
    private String projectId;
    //项目名称
    private String projectName;
    //申请人ID
    private Long createUserId;
    //申请人名称
    private String createUserName;
}
