/*
 * Looks up a socket task by its integer id and performs the requested operation on its web socket.
 * It returns an error response for a missing id, an unknown task or an operation that did not
 * succeed.
 */
package app.bridge;

/**
 * operateSocketTask: "send" sends the text data on the task's socket, "close" closes it with code and
 * reason; the socket's events then tell the game of it.
 */
public final class OperateSocketTaskHandler extends SandboxApiHandlerBase {
   public OperateSocketTaskHandler(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
      super(sandboxAppApiRuntime, apiInfoEntity);
   }

   @Override
   public ApiResponse handleApi(ApiParamParser paramParser) {
      Object socketTaskId = paramParser.getParam("socketTaskId", Integer.class);
      if (socketTaskId == null) {
         return buildParamMissing(apiName, "socketTaskId");
      }
      SocketHandler session = SocketTasks.Manager.INSTANCE.getTask((Integer) socketTaskId);
      if (session == null) {
         return ApiResponse.Builder.create(apiName, "socketTask not exist", 0).build();
      }
      Object operationType = paramParser.getParam("operationType", String.class);
      Object data = paramParser.getParam("data", String.class);
      boolean done;
      if ("send".equals(operationType)) {
         // A send without string data, or one the socket rejects, counts as failure.
         done = data != null && session.webSocket.send((String) data);
      } else {
         // Any operationType other than send or close also yields false and the "socket is not
         // open" response; close defaults to code 1000 and a null reason.
         done = "close".equals(operationType)
               && session.webSocket.close(paramParser.params.optInt("code", 1000), paramParser.params.optString("reason", null));
      }
      return done ? buildResponse(null) : ApiResponse.Builder.create(apiName, "socket is not open", 0).build();
   }
}
