package me.thanel.swipeactionview;

/**
 * Stand-in for SwipeActionView's SwipeGestureListener (not served here): told when the view is
 * swiped to one side; the return value is kept for the library's form.
 */
public interface SwipeGestureListener {
    boolean onSwipedLeft(SwipeActionView swipeActionView);

    boolean onSwipedRight(SwipeActionView swipeActionView);
}
