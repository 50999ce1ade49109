package unnamed;

import java.util.ArrayList;

// Merges all NodeValue children of a NodeGroup into one NodeValue holding their sum
public final class SumMergeCoroutine extends SuspendTask implements TwoArgFunction {

    public Object element;

    public SumMergeCoroutine(int arg, TaskContinuation completion) {
        super(arg, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Node p1_00 = (Node) p1;
        // Runs the merge synchronously and returns the merged group, or null.
        return ((SumMergeCoroutine) create((TaskContinuation) p2, p1_00)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(TaskContinuation completion, Object value) {
        SumMergeCoroutine it2 = new SumMergeCoroutine(2, completion);
        it2.element = value;
        return it2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Node state = (Node) this.element;
        WidgetUtilsKt.throwOnFailure($result);
        // A node that is not a NodeGroup yields null: nothing to merge.
        if (!(state instanceof NodeGroup)) {
            return null;
        }
        NodeGroup group = (NodeGroup) state;
        Iterable children = group.children;
        ArrayList this_$iv = new ArrayList();
        for (Object element$iv$iv : children) {
            if (element$iv$iv instanceof NodeValue) {
                this_$iv.add(element$iv$iv);
            }
        }
        // With fewer than two values there is nothing to combine, so null is returned.
        if (this_$iv.size() < 2) {
            return null;
        }
        int size = this_$iv.size();
        // Summed as doubles; for example, children 1.5, 2.5 and 3 become one NodeValue of 7.0.
        double $result2 = 0.0d;
        int i = 0;
        while (i < size) {
            Object value = this_$iv.get(i);
            i++;
            $result2 += ((NodeValue) value).getAmount();
        }
        NodeValue subtotal = new NodeValue($result2);
        Iterable this_$iv$iv = group.children;
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv$iv : this_$iv$iv) {
            if (!((Node) element$iv$iv$iv instanceof NodeValue)) {
                destination$iv$iv.add(element$iv$iv$iv);
            }
        }
        // Non-value children keep their relative order, and the single subtotal is added after
        // them.
        ArrayList merged = ListUtils.plus(destination$iv$iv, subtotal);
        NodeGroup nodeGroup = new NodeGroup(merged);
        return nodeGroup;
    }
}
