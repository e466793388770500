// Stand-in for the mini-app runtime's file result (imported as FileResultType, FileResultCode, ResultType and PathStatus; this is the one enum). The handlers switch on the ordinals, so the order is kept: 0 SUCCESS, 1 PARAM_ERROR, 2 READ_PERMISSION_DENIED, 3 WRITE_PERMISSION_DENIED, 4 NO_SUCH_FILE, 5 PARENT_FILE_NOT_EXIST, 6 OVER_SIZE, 7 NOT_FILE, 8 DIR_NOT_EMPTY, 9 FILE_ALREADY_EXIST, 10 NOT_DIRECTORY, 11 FAIL. Called members only.
package com.bytedance.bdp;

public enum FileResultType {
    SUCCESS, PARAM_ERROR, READ_PERMISSION_DENIED, WRITE_PERMISSION_DENIED, NO_SUCH_FILE, PARENT_FILE_NOT_EXIST,
    OVER_SIZE, NOT_FILE, DIR_NOT_EMPTY, FILE_ALREADY_EXIST, NOT_DIRECTORY, FAIL
}
