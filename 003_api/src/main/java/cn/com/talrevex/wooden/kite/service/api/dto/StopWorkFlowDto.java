/*
 * Holds the project, workflow and initiator IDs used to stop an approval workflow; when the object
 * is validated, each field's @NotNull constraint rejects a null value with its own message.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import javax.validation.constraints.NotNull;

public class StopWorkFlowDto {

    @NotNull(message = "星速台项目id不能为空")
    private String projectId;

    @NotNull(message = "审批工作流id不能为空")
    private Long workFlowId;

    @NotNull(message = "发起人id不能为空")
    private Long adminId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Long getWorkFlowId() {
        return workFlowId;
    }

    public void setWorkFlowId(Long workFlowId) {
        this.workFlowId = workFlowId;
    }

    public Long getAdminId() {
        return adminId;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }
}
