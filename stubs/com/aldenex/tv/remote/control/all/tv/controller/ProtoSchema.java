/* Stand-in for protobuf's Schema type in the app's renamed copy (SchemaFactory2.createSchema returns it); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ProtoSchema {
}
