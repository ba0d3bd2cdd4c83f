package com.quanono.pin.provider.pinstable;

import com.quanono.pin.provider.base.BaseModel;

/**
 * Model of a row of the {@code pinstable} table.
 */
public interface PinstableModel extends BaseModel {

    /**
     * Get the {@code text} value.
     * Can be {@code null}.
     */
    String getText();

    /**
     * Get the {@code created} value.
     * Can be {@code null}.
     */
    Long getCreated();

    /**
     * Get the {@code snooze} value.
     * Can be {@code null}.
     */
    Long getSnooze();

    /**
     * Get the {@code wakeUp} value.
     * Can be {@code null}.
     */
    Long getWakeup();

    /**
     * Get the {@code lastModified} value.
     * Can be {@code null}.
     */
    Long getLastmodified();

    /**
     * Get the {@code status} value.
     * Can be {@code null}.
     */
    Integer getStatus();

    /**
     * Get the {@code fixed} value.
     * Can be {@code null}.
     */
    Integer getFixed();
}
