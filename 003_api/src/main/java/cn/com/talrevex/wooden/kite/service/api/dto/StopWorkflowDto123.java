/*
 * Carries the project, workflow and initiator ids for a stop-workflow request, each marked
 * @NotNull so Bean Validation rejects a null value.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import javax.validation.constraints.NotNull;

public class StopWorkflowDto123 {

    /**
     * NotNull rejects only null, so an empty project id string still passes.
     */
    @NotNull(message = "星速台项目id不能为空")
    private String projectId;

    @NotNull(message = "审批工作流id不能为空")
    private Long workflowId;

    @NotNull(message = "发起人id不能为空")
    private Long adminId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Long getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(Long workflowId) {
        this.workflowId = workflowId;
    }

    public Long getAdminId() {
        return adminId;
    }

    /**
     * Setters accept null; the constraints apply only when a validator checks the object.
     */
    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }
}
