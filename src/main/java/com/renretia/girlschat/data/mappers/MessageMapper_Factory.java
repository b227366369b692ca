package com.renretia.girlschat.data.mappers;

import dagger.internal.Factory;

/**
 * Dagger factory for MessageMapper, which needs no inputs. Each get() builds a new MessageMapper.
 */
public final class MessageMapper_Factory implements Factory<MessageMapper> {
  @Override
  public MessageMapper get() {
    return newInstance();
  }

  /**
   * With no dependencies, every caller shares one factory instance.
   */
  public static MessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageMapper newInstance() {
    return new MessageMapper();
  }

  /**
   * The holder class loads on first use of INSTANCE, creating the shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final MessageMapper_Factory INSTANCE = new MessageMapper_Factory();
  }
}
