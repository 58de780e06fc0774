/*
 * Merges the paths of preceding content items into one Path according to a merge mode. applyTo
 * pulls those items out of the content list into pathList, and setContents forwards to them.
 * getPath combines them either by simple concatenation or by a Path.op boolean operation. The
 * three Path fields are reused and reset on each call, so a returned path is overwritten by the
 * next getPath.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathBuilder implements PathProvider, ListIteratorConsumer {

    public final Path resultPath = new Path();
    public final Path opPath = new Path();
    public final Path outPath = new Path();
    /**
     * Collected providers, with the nearest preceding item first, filled by applyTo.
     */
    public final ArrayList pathList = new ArrayList();
    public final MergePathsSpec pathGroup;

    public PathBuilder(MergePathsSpec mergeGroup) {
        super();
        mergeGroup.getClass();
        this.pathGroup = mergeGroup;
    }

    public final void applyOp(Path.Op operation) {
        int opPathListIndex;
        opPath.reset();
        resultPath.reset();
        // Every item after the first is gathered into opPath, walking from the last item back to
        // index 1.
        for (opPathListIndex = pathList.size() - 1; opPathListIndex >= 1; opPathListIndex--) {
            PathProvider iPath = (PathProvider) pathList.get(opPathListIndex);
            if (iPath instanceof GroupContent) {
                GroupContent groupPath = (GroupContent) iPath;
                ArrayList allPaths = (ArrayList) groupPath.getPathContents();
                for (int j = allPaths.size() - 1; j >= 0; j--) {
                    Path temp = ((PathProvider) allPaths.get(j)).getPath();
                    TransformAnimation transform = groupPath.transformAnimation;
                    Matrix matrix;
                    // A group without a transform animation uses its own matrix after a reset,
                    // which makes it the identity.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix = groupPath.matrix;
                        matrix.reset();
                    }
                    temp.transform(matrix);
                    opPath.addPath(temp);
                }
            } else {
                opPath.addPath(iPath.getPath());
            }
        }

        // The first item becomes the left operand; pathList must be non-empty here, because get(0)
        // throws on an empty list.
        PathProvider iPath2 = (PathProvider) pathList.get(0);
        if (iPath2 instanceof GroupContent) {
            GroupContent groupPath2 = (GroupContent) iPath2;
            List paths = groupPath2.getPathContents();
            for (int j = 0; j < paths.size(); j++) {
                Path temp = ((PathProvider) paths.get(j)).getPath();
                TransformAnimation transform = groupPath2.transformAnimation;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix = groupPath2.matrix;
                    matrix.reset();
                }
                temp.transform(matrix);
                this.resultPath.addPath(temp);
            }
        } else {
            resultPath.set(iPath2.getPath());
        }
        // For REVERSE_DIFFERENCE, Android's Path.op keeps opPath minus resultPath.
        outPath.op(resultPath, opPath, operation);
    }

    @Override
    public void setContents(List list, List list2) {
        for (int i = 0; i < pathList.size(); i++) {
            ((PathProvider) pathList.get(i)).setContents(list, list2);
        }
    }

    @Override
    public void applyTo(ListIterator listIterator) {
        // Skip backwards to this builder, then take every earlier PathProvider and remove it from
        // the list; items that are not providers stay in place.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {

        }
        while (listIterator.hasPrevious()) {
            ContentItem contentObj = (ContentItem) listIterator.previous();
            if (contentObj instanceof PathProvider) {
                pathList.add((PathProvider) contentObj);
                listIterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        outPath.reset();
        MergePathsSpec mode = pathGroup;
        // A hidden merge returns the freshly reset, empty path.
        if (mode.hidden) {
            return outPath;
        } else {
            // Ordinal 0 concatenates all paths, ordinals 1 to 4 map to union, reverse difference,
            // intersect and xor, and any other ordinal leaves the path empty.
            int matheTypeRet = Builder.ordinalOf(mode.mergeMode);
            if (matheTypeRet == 0) {
                for (int i = 0; i < pathList.size(); i++) {
                    outPath.addPath(((PathProvider) pathList.get(i)).getPath());
                }
            } else if (matheTypeRet != 1) {
                if (matheTypeRet != 2) {
                    if (matheTypeRet != 3) {
                        if (matheTypeRet == 4) {
                            applyOp(Path.Op.XOR);
                        }
                    } else {
                        applyOp(Path.Op.INTERSECT);
                    }
                } else {
                    applyOp(Path.Op.REVERSE_DIFFERENCE);
                }
            } else {
                applyOp(Path.Op.UNION);
            }
            return outPath;
        }
    }
}
