/**
 * A circular queue of ints with a fixed capacity, used for the breadth first traversals.
 */
class Queue {
	private int[] queArray;
	private int front = 0;
	private int nItems = 0;

	public Queue(int maxSize) {
		queArray = new int[maxSize];
	}

	public void insert(int item) {
		if (nItems == queArray.length) throw new Overflow();
		queArray[(front + nItems++) % queArray.length] = item;
	}

	public int remove() {
		if (isEmpty()) throw new Underflow();
		int item = queArray[front];
		front = (front + 1) % queArray.length;
		nItems--;
		return item;
	}

	public boolean isEmpty() {
		return nItems == 0;
	}
}
