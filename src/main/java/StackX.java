/**
 * A stack of ints with a fixed capacity, used for the depth first traversals.
 */
class StackX {
	private int[] stackArray;
	private int top = -1;

	public StackX(int maxSize) {
		stackArray = new int[maxSize];
	}

	public void push(int item) {
		if (top == stackArray.length - 1) throw new Overflow();
		stackArray[++top] = item;
	}

	public int pop() {
		if (isEmpty()) throw new Underflow();
		return stackArray[top--];
	}

	public int peek() {
		if (isEmpty()) throw new Underflow();
		return stackArray[top];
	}

	public boolean isEmpty() {
		return top == -1;
	}
}
