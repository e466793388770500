/*
 * Pairs a file-result type, handled by the superclass, with a list of file entries; the
 * one-argument constructor leaves the list null, which toString prints as "null".
 */
package app.bridge;

import com.bytedance.bdp.FileResultType;

import java.util.List;

public final class FileInfoResult extends TypedResult {

  public List<FileInfo> fileInfoList;

  public FileInfoResult(FileResultType type, List<FileInfo> fileInfoList) {
    super(type);
    this.fileInfoList = fileInfoList;
  }

  public FileInfoResult(FileResultType type) {
    super(type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetFileInfoEntity.Result(type=").append(this.type).append(", fileInfoList=");
    sb.append(this.fileInfoList);
    sb.append(')');
    return sb.toString();
  }
}
