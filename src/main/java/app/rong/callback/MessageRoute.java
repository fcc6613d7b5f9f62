package app.rong.callback;

import handler.DefaultMessageHandler;
import handler.MessageHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息路由注解
 * 用于将消息类型字符串映射到处理类和消息标志
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageRoute {
    /**
     * 消息类型字符串
     * @return 消息标识符
     */
    String value();

    /**
     * 消息标志
     * @return 标志
     */
    int flag() default 0;

    /**
     * 消息处理器类
     * @return 处理器类
     */
    Class<? extends MessageHandler> messageHandler() default DefaultMessageHandler.class;
}
