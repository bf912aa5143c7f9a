/*
 * Stand-in for the IM SDK's codec registration annotation (the SDK is not served): the service
 * id (type) and the command ids (codes) whose bodies a BodyCodec decodes.
 */
package com.netease.nimlib.core.protocol;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProtocolCodes {
    int type();

    String[] codes();
}
