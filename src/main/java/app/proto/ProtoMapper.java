/*
 * Copies a display contract into a protobuf envelope: first the version, then one entry per node
 * in the list's iteration order, each carrying the node's name, role, status and index.
 */
package app.proto;

import app.contract.ContractNode;
import app.contract.DisplayContract;
import app.contract.DisplayEnvelope;
import app.contract.EnvelopeEntry;
import app.contract.NodeRole;
import app.contract.NodeStatus;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoMapper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The looked-up charset is discarded; UTF-8 is a charset every Java platform must support,
        // so this lookup does not throw.
        Charset.forName("UTF-8");
    }

    /**
     * Converts a display contract into its generated protobuf envelope.
     */
    public static DisplayEnvelope toProto(DisplayContract displayContract) {
        DisplayEnvelope.Builder builder = DisplayEnvelope.newBuilder();

        int version = displayContract.getVersion();
        builder.setVersion(version);

        // One envelope entry per contract node
        List<ContractNode> nodes = displayContract.getNodes();
        for (Object obj : nodes) {
        ContractNode node = (ContractNode) obj;
            EnvelopeEntry.Builder entryBuilder = EnvelopeEntry.newBuilder();

            // The name is taken from the node's info object rather than from the node itself.
            entryBuilder.setName(node.getInfo().getName());

            NodeRole role = node.getRole();
            entryBuilder.setRole(role);

            NodeStatus status = node.getStatus();
            entryBuilder.setStatus(status);

            int index = node.getIndex();
            entryBuilder.setIndex(index);

            EnvelopeEntry builtEntry = entryBuilder.build();
            builder.addEntry(builtEntry);
        }

        // An empty node list still yields an envelope that holds just the version.
        DisplayEnvelope built = builder.build();
        return built;
    }
}
