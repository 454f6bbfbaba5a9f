/*
 * Checks two things callers rely on in WorkflowDto. An instance and its audit nodes come back
 * intact from Java serialization, and equals and hashCode look only at id and dingDingId. Each
 * test builds its objects through the workflow helper, so only the three fields it sets differ
 * between them.
 */
package cn.com.talrevex.wooden.kite.service.api.dto;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class WorkflowDtoTest {

    /**
     * Sets just id, dingDingId and projectId, the fields the equality test varies one at a time;
     * every other field keeps its default.
     */
    private static WorkflowDto workflow(long id, String dingDingId, String projectId) {
        WorkflowDto workflow = new WorkflowDto();
        workflow.setId(id);
        workflow.setDingDingId(dingDingId);
        workflow.setProjectId(projectId);
        return workflow;
    }

    @Test
    void survivesJavaSerializationWithItsAuditNodes() throws Exception {
        WorkflowDto workflow = workflow(1L, "ding", "kite-1");
        AuditDto node = new AuditDto();
        node.setNodeStatus(1);
        node.setOperUserName("bob");
        workflow.setAuditNodes(Collections.singletonList(node));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Throws NotSerializableException if WorkflowDto or the AuditDto it holds stops being
        // Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(workflow);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            WorkflowDto copy = (WorkflowDto) in.readObject();
            assertEquals("kite-1", copy.getProjectId());
            assertEquals(Collections.singletonList(node), copy.getAuditNodes());
        }
    }

    @Test
    void equalityCoversOnlyIdAndDingDingId() {
        WorkflowDto workflow = workflow(1L, "ding", "kite-1");
        WorkflowDto otherProject = workflow(1L, "ding", "kite-2");
        assertEquals(workflow, otherProject);
        assertEquals(workflow.hashCode(), otherProject.hashCode());
        assertNotEquals(workflow, workflow(2L, "ding", "kite-1"));
        assertNotEquals(workflow, workflow(1L, "other", "kite-1"));
    }
}
