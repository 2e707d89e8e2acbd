package com.norsazo.entity;

/**
 * One step of the checkout step bar (HorizontalStepView): its title and its state, -1 to do,
 * 0 current, 1 done.
 */
public class StepProgressItem {
    private final String name;
    private final int state;

    /**
     * The state is kept as given; nothing here limits it to -1, 0 or 1.
     */
    public StepProgressItem(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
