/*
 * All tests share one server and one workflow client, created once in start and closed in stop.
 * The URL property is set before create, because the client is built against it. Workflow state
 * persists in that server across the whole class, so the tests use distinct projectIds. That keeps
 * project queries that compare exact id lists limited to the workflows of their own test.
 */
package cn.com.talrevex.wooden.kite.service.example;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClients;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.CustomerLinkFlowDTO;
import cn.com.talrevex.wooden.kite.service.api.dto.ProjectActionCardAlarmParams;
import cn.com.talrevex.wooden.kite.service.api.dto.RevocationWorkDto;
import cn.com.talrevex.wooden.kite.service.api.dto.StopWorkFlowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowFreeLoginDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowQueryDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowReissuePrizeDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkOpenGrayWhiteListDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowCommonInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;
import cn.com.talrevex.wooden.kite.service.api.enums.AuditOperateEnum;
import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteProjectxAlarmService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteProjectxQuickReleaseService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteService4Front;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteTestService;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteWorkflowService;
import cn.com.talrevex.wooden.kite.service.provider.MessageServicesStandIn;
import cn.com.talrevex.wooden.kite.service.provider.WoodenKiteServer;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each job through the library's Feign clients, over HTTP, against the wooden-kite-service stand-in.
 */
class RemoteServicesTest {

    /**
     * Shared by every test; its state carries over from one test to the next.
     */
    private static HttpServer server;

    private static RemoteWorkflowService workflows;

    @BeforeAll
    static void start() throws IOException {
        server = WoodenKiteServer.start(0);
        System.setProperty("wooden-kite-service.url", "http://127.0.0.1:" + server.getAddress().getPort());
        workflows = AdvancedFeignClients.create(RemoteWorkflowService.class);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Applies with only projectId and createUserName set and returns the new id; every call makes
     * a new workflow, even for the same project.
     */
    private static long apply(String projectId) throws BizException {
        WorkflowApplyDto applyDto = new WorkflowApplyDto();
        applyDto.setProjectId(projectId);
        applyDto.setCreateUserName("alice");
        return workflows.apply(applyDto);
    }

    /**
     * Expects a known id: queryById gives null for an unknown one, and reading the status would
     * then throw a NullPointerException.
     */
    private static int status(long workflowId) {
        return workflows.queryById(workflowId).getWorkflowStatus();
    }

    /**
     * Keeps the list order, so assertions on its result also check the order the service returns.
     */
    private static List<Long> ids(List<WorkflowInfoDto> found) {
        return found.stream().map(WorkflowInfoDto::getId).collect(Collectors.toList());
    }

    @Test
    void applyThenQueryById() throws BizException {
        long id = apply("apply");
        WorkflowDto workflow = workflows.queryById(id);
        assertEquals("alice", workflow.getCreateUserName());
        // A fresh workflow starts in INITIAL.
        assertEquals(WorkflowStatusEnum.INITIAL.getCode(), workflow.getWorkflowStatus());
        // An unknown id gives null rather than an error.
        assertNull(workflows.queryById(-1L));
    }

    @Test
    void auditPassesAndRefusesAnUnknownOperateType() throws BizException {
        AuditOperateDto auditDto = new AuditOperateDto();
        auditDto.setWorkflowId(apply("audit"));
        auditDto.setOperateType(AuditOperateEnum.PASS.getCode());
        auditDto.setOperUserName("bob");
        workflows.audit(auditDto);
        WorkflowDto workflow = workflows.queryById(auditDto.getWorkflowId());
        assertEquals(WorkflowStatusEnum.PASS.getCode(), workflow.getWorkflowStatus());
        // The first audit node records the pass as node status 1, together with the operator.
        assertEquals(1, workflow.getAuditNodes().get(0).getNodeStatus());
        assertEquals("bob", workflow.getAuditNodes().get(0).getOperUserName());

        // 2 maps to no AuditOperateEnum (see AuditOperateEnumTest), so the audit is refused with
        // the message below; audit declares BizException, so the exception arrives unwrapped.
        auditDto.setOperateType(2);
        assertEquals("未知的审核操作: 2", assertThrows(BizException.class, () -> workflows.audit(auditDto)).getMessage());
    }

    @Test
    void projectQueries() throws BizException {
        // Three workflows in one project, created in this order, so the expected lists below
        // follow creation order.
        long first = apply("query");
        long second = apply("query");
        long third = apply("query");
        // Only the first is rejected; the statuses are now REJECT, INITIAL, INITIAL.
        workflows.updateState(first, 0, WorkflowStatusEnum.REJECT.getCode());
        assertEquals(Arrays.asList(first, second, third), ids(workflows.queryByProjectId("query")));
        // The rejected first workflow is left out of the unfinished list.
        assertEquals(Arrays.asList(second, third), ids(workflows.queryByProjectIdUnfinish("query")));
        // Page 2 with one row per page, counting pages from 1, holds just the second workflow.
        assertEquals(Collections.singletonList(second), ids(workflows.pageQueryByProjectId("query", 2, 1).getList()));
        // totalCount counts all three matches, not just the one on the page.
        assertEquals(3, workflows.pageQueryByProjectId("query", 2, 1).getTotalCount());
        // With statuses REJECT, INITIAL and INITIAL this is false; moving the third workflow to
        // CHECK_PENDING makes it true.
        assertFalse(workflows.onlineOrBeforeOnline("query"));
        workflows.updateState(third, 0, WorkflowStatusEnum.CHECK_PENDING.getCode());
        assertTrue(workflows.onlineOrBeforeOnline("query"));
    }

    @Test
    void stateChanges() throws BizException {
        long id = apply("state");
        StopWorkFlowDto stopDto = new StopWorkFlowDto();
        stopDto.setWorkFlowId(id);
        stopDto.setAdminId(7L);
        // Without a projectId the stop is refused with this message.
        assertEquals("星速台项目id不能为空", assertThrows(BizException.class, () -> workflows.stopWorkflow(stopDto)).getMessage());
        stopDto.setProjectId("other");
        // A projectId that doesn't match the workflow's own project is refused as well.
        assertThrows(BizException.class, () -> workflows.stopWorkflow(stopDto));
        stopDto.setProjectId("state");
        assertTrue(workflows.stopWorkflow(stopDto));
        assertEquals(WorkflowStatusEnum.CANCLE.getCode(), status(id));

        // A stop leaves the workflow in CANCLE; rePublish takes it back to CHECK_PENDING, and
        // revocationApply cancels it again.
        assertTrue(workflows.rePublish(id));
        assertEquals(WorkflowStatusEnum.CHECK_PENDING.getCode(), status(id));
        RevocationWorkDto revocationDto = new RevocationWorkDto();
        revocationDto.setWorkflowId(id);
        assertTrue(workflows.revocationApply(revocationDto));
        assertEquals(WorkflowStatusEnum.CANCLE.getCode(), status(id));
        // An unknown id makes rePublish throw, unlike queryById, which answers null.
        assertThrows(BizException.class, () -> workflows.rePublish(-1L));
    }

    @Test
    void createMethodsAndCommonQueries() throws BizException {
        WorkFlowReissuePrizeDto reissueDto = new WorkFlowReissuePrizeDto();
        reissueDto.setProjectId("create");
        reissueDto.setPrizeRuId("prize-1");
        // Each create call returns the new workflow's id, which queryCommonById reads back below.
        long reissue = workflows.createReissuePrize(reissueDto);
        WorkFlowFreeLoginDto freeLoginDto = new WorkFlowFreeLoginDto();
        freeLoginDto.setAppId(9L);
        long freeLogin = workflows.createAppFreeLoginFlow(freeLoginDto);
        // Even an empty input creates a customer-link workflow.
        long customerLink = workflows.createCustomerLinkFlow(new CustomerLinkFlowDTO());
        WorkOpenGrayWhiteListDto grayDto = new WorkOpenGrayWhiteListDto();
        grayDto.setProjectName("kite");
        grayDto.setProjectId("create");
        // Without an appId the call is refused. createOpenGrayWhiteList declares no BizException,
        // so the client's proxy wraps that checked exception in an UndeclaredThrowableException,
        // and the test checks its cause.
        assertTrue(assertThrows(UndeclaredThrowableException.class, () -> workflows.createOpenGrayWhiteList(grayDto))
                .getCause() instanceof BizException);
        grayDto.setAppId("app-1");
        long gray = workflows.createOpenGrayWhiteList(grayDto);

        WorkflowCommonInfoDto stored = workflows.queryCommonById(reissue);
        // The reissue's prizeRuId becomes its commonId, and it starts in CHECK_PENDING, not in
        // INITIAL as apply does.
        assertEquals("prize-1", stored.getCommonId());
        assertEquals(WorkflowStatusEnum.CHECK_PENDING.getCode(), stored.getWorkflowStatus());
        // The Long appId 9 comes back as the String "9".
        assertEquals("9", workflows.queryCommonById(freeLogin).getAppId());
        assertEquals(CommonWorkflowTypeEnum.CUSTOMER_LINK_FLOW, workflows.queryCommonById(customerLink).getType());
        assertEquals(CommonWorkflowTypeEnum.GRAY_WHITE_LIST, workflows.queryCommonById(gray).getType());

        WorkFlowQueryDto queryDto = new WorkFlowQueryDto();
        queryDto.setType(CommonWorkflowTypeEnum.PROJECT_PRIZE_REISSUE);
        queryDto.setCommonId("prize-1");
        queryDto.setPage(1);
        queryDto.setRows(10);
        // Filtering by type and commonId puts the reissue first on page 1.
        assertEquals(reissue, workflows.pageQueryCommonByType(queryDto).getList().get(0).getId());
        queryDto.setWorkflowStatus(WorkflowStatusEnum.PASS.getCode());
        // Adding a PASS status filter leaves nothing, since the reissue is still CHECK_PENDING.
        assertEquals(0, workflows.pageQueryCommonByType(queryDto).getTotalCount());
    }

    @Test
    void auditCommonWorkMakesAPassRecord() throws BizException {
        WorkFlowFreeLoginDto freeLoginDto = new WorkFlowFreeLoginDto();
        freeLoginDto.setProjectId("pass");
        freeLoginDto.setAppId(5L);
        freeLoginDto.setCreateUserId(3L);
        long id = workflows.createAppFreeLoginFlow(freeLoginDto);
        // No pass record exists before the workflow is audited.
        assertFalse(workflows.haveCommonPassRecord("pass", 5L, CommonWorkflowTypeEnum.APP_FREE_LOGIN, 3L));
        // auditCommonWork takes the id as a String; passing true passes the workflow and makes the
        // pass record.
        assertTrue(workflows.auditCommonWork(String.valueOf(id), true));
        assertTrue(workflows.haveCommonPassRecord("pass", 5L, CommonWorkflowTypeEnum.APP_FREE_LOGIN, 3L));
        // The record also matches on the user: user 4 has none for the same project, app and type.
        assertFalse(workflows.haveCommonPassRecord("pass", 5L, CommonWorkflowTypeEnum.APP_FREE_LOGIN, 4L));
        // An unknown id returns false instead of throwing.
        assertFalse(workflows.auditCommonWork("-1", true));
    }

    @Test
    void messageCallsReachTheStandInWithTheirArguments() throws BizException {
        ProjectActionCardAlarmParams cardParams = new ProjectActionCardAlarmParams();
        cardParams.setProjectId("kite-1");
        cardParams.setTitle("down");
        cardParams.setText("gateway down");
        cardParams.setActionUrl("/alarms/1");
        AdvancedFeignClients.create(RemoteProjectxAlarmService.class).sendAlarmMessageByActionCard(cardParams);
        RemoteTestService testService = AdvancedFeignClients.create(RemoteTestService.class);
        testService.sendPublishMsg(1L, "release", "v2 is out", 7L);
        // The instance id is random, so its expected line is built from the returned value.
        String instanceId = testService.createInstance();
        AdvancedFeignClients.create(RemoteProjectxQuickReleaseService.class).quickRelease(42L);
        RemoteService4Front front = AdvancedFeignClients.create(RemoteService4Front.class);
        assertTrue(front.send(Collections.singletonList(3L), "hello", "banner"));
        // An empty recipient list answers false.
        assertFalse(front.send(Collections.emptyList(), "hello", "banner"));

        // SENT is static and keeps the lines of every server started in this JVM, so the check
        // uses containsAll rather than equality; the expected strings must match
        // MessageServicesStandIn's formats exactly.
        assertTrue(MessageServicesStandIn.SENT.containsAll(Arrays.asList(
                "action card for project kite-1: down - gateway down /alarms/1",
                "publish to channel 1, topic release, by user 7: v2 is out",
                "instance " + instanceId + " created",
                "quick release of project 42",
                "front message to [3]: hello - banner")));
    }
}
