package app.download;

public interface DownloadListener2 {
}
