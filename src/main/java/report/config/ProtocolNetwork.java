package report.config;

/**
 * Marks a sender that carries reports over the SDK's own protocol instead of plain http ("dnp").
 */
public interface ProtocolNetwork {
}
