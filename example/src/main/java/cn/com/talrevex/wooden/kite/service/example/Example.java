/*
 * Walks once through the workflow and alarm clients against an in-process server. In order it
 * applies twice, audits the first workflow with a rejection, creates and pages a reissue-prize
 * workflow, tries to stop the second workflow and sends one alarm. It prints each result and then
 * stops the server.
 */
package cn.com.talrevex.wooden.kite.service.example;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClients;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectxAlarmParamsDto;
import cn.com.talrevex.wooden.kite.service.api.dto.StopWorkFlowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowQueryDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowReissuePrizeDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.enums.AuditOperateEnum;
import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteProjectxAlarmService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteWorkflowService;
import cn.com.talrevex.wooden.kite.service.provider.WoodenKiteServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

/**
 * Starts the wooden-kite-service stand-in on a free port, points wooden-kite-service.url at it and
 * calls it through the library's remote-service clients.
 */
public class Example {

    public static void main(String[] args) throws BizException, IOException {
        // The port actually bound is read back from the server's address on the next line.
        HttpServer server = WoodenKiteServer.start(0);
        // Must come before any create call, because create looks up <service name>.url when it
        // builds the client.
        System.setProperty("wooden-kite-service.url", "http://127.0.0.1:" + server.getAddress().getPort());
        RemoteWorkflowService workflows = AdvancedFeignClients.create(RemoteWorkflowService.class);

        WorkflowApplyDto applyDto = new WorkflowApplyDto();
        applyDto.setProjectId("kite-1");
        applyDto.setProjectName("Wooden kite");
        applyDto.setCreateUserId(7L);
        applyDto.setCreateUserName("alice");
        long first = workflows.apply(applyDto);
        // Applying the same input twice gives two separate workflows with their own ids.
        long second = workflows.apply(applyDto);
        System.out.println("applied workflows " + first + " and " + second);

        AuditOperateDto auditDto = new AuditOperateDto();
        auditDto.setWorkflowId(first);
        auditDto.setOperateType(AuditOperateEnum.REJECT.getCode());
        auditDto.setOperUserName("bob");
        auditDto.setOperComment("missing release notes");
        workflows.audit(auditDto);
        // The result of the audit is read back through queryById, whose audit nodes record the
        // operator.
        System.out.println("audited " + first + ": " + workflows.queryById(first).getAuditNodes());
        System.out.println("unfinished: " + workflows.queryByProjectIdUnfinish("kite-1"));

        WorkFlowReissuePrizeDto reissueDto = new WorkFlowReissuePrizeDto();
        reissueDto.setProjectId("kite-1");
        reissueDto.setPrizeRuId("prize-42");
        reissueDto.setCreateUserId(7L);
        System.out.println("reissue-prize workflow " + workflows.createReissuePrize(reissueDto));
        WorkFlowQueryDto queryDto = new WorkFlowQueryDto();
        queryDto.setType(CommonWorkflowTypeEnum.PROJECT_PRIZE_REISSUE);
        // Pages count from 1.
        queryDto.setPage(1);
        queryDto.setRows(10);
        System.out.println("reissue-prize page: " + workflows.pageQueryCommonByType(queryDto));

        // stopDto carries no projectId, and stopWorkflow refuses that with a BizException, so this
        // branch prints the refusal.
        StopWorkFlowDto stopDto = new StopWorkFlowDto();
        stopDto.setWorkFlowId(second);
        stopDto.setAdminId(7L);
        try {
            workflows.stopWorkflow(stopDto);
        } catch (BizException e) {
            System.out.println("stop refused: " + e.getMessage());
        }

        ProjectxAlarmParamsDto alarmDto = new ProjectxAlarmParamsDto();
        alarmDto.setProjectId("kite-1");
        alarmDto.setTitle("workflow rejected");
        alarmDto.setContent("workflow " + first + " was rejected by bob");
        AdvancedFeignClients.create(RemoteProjectxAlarmService.class).sendAlarmMessage(alarmDto);
        // stop(0) closes the server without waiting; its dispatcher thread would otherwise keep
        // the JVM running.
        server.stop(0);
    }
}
