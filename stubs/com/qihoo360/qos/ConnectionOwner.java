package com.qihoo360.qos;

/**
 * Stand-in for the device-id SDK's holder of a service connection: the client that bound the
 * id service and unbinds it when done.
 */
public interface ConnectionOwner {
}
