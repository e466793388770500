/*
 * Nested interfaces build on one base, Info, which gives a count and a name and description per
 * index.
 */
package app.bridge;

/**
 * 信息提供者
 */

public interface ViewInfoProvider {
    /**
     * 信息读取接口
     */
    interface InfoReader extends ExtendedInfo {
    }

    /**
     * 扩展信息
     */
    interface ExtendedInfo extends Info {
    }

    /**
     * 信息
     */
    interface Info {
        int getCount();

        String getName(int i);

        String getDescription(int i);
    }
}
