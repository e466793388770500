package app.report.sdk.core.storage;

/**
 * Where the stored reports live; set when the report store is initialised.
 */
public class ReportStorage {
    public static String filePath;
}
