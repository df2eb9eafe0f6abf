package com.vmware.nsx.management.common.executor;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.stereotype.Component;

/**
 * An implementation for the TaskExecutor interface that uses a thread-pool and
 * a typed priority queues design.
 */
@Component("vsm_uc_taskExecutor")
public class TaskExecutorImpl implements TaskExecutor {

    /**
     * An implementation of a {@link BlockingQueue} interface, that prioritizes
     * tasks based on the returns of specific methods in the {@link Task}
     * implementations and limits the maximum number of tasks of each type.
     * Behaves like and implements some of the rules of a priority queue: if
     * several tasks have same priority, the one added first is the next one
     * to be retrieved.
     *
     * Besides the TaskService priority rule, it takes in the consideration an
     * additional rule. Since not all task types are allowed to have the same
     * count of instances running at the same point in time, if a task can't be
     * executed due to this additional rule, the next in line will be tried.
     * This way it's possible for lower priority tasks (w.r.t. TaskService
     * priority rule), or tasks that were added later in the queue to be taken
     * as function for execution, iff the queue doesn't contain any viable (w.r.t.
     * restriction on maximum number of instances of same type to be
     * executing) higher priority or earlier added instances.
     *
     */
    public class BlockingPriorityTaskQueue extends AbstractQueue<TaskWrapper> implements
            BlockingQueue<TaskWrapper> {

        /**
         * Constructor.
         *
         * @param capacity
         *            maximum size of the queue
         */
        BlockingPriorityTaskQueue(int capacity) {
            // At capacity offer() returns false, and the pool, already at its maximum size,
            // rejects the task.
            this.capacity = capacity;
            elements = new TreeSet<TaskWrapper>(new Comparator<TaskWrapper>() {
                @Override
                public int compare(TaskWrapper t1, TaskWrapper t2) {
                    // Zero only for the same task, so distinct tasks of equal priority are all
                    // kept and a second wrapper of a queued task is not added.
                    if ((t1 == t2) || (t1.task == t2.task)) {
                        // Tasks and task wrappers should be equal only if they are identical.
                        return 0;
                    }

                    int p1 = t1.task.getPriority();
                    int p2 = t2.task.getPriority();
                    // Ascending order: the smallest priority value is iterated, and so taken,
                    // first.
                    int res = Integer.compare(p1, p2);
                    if (res == 0) {
                        // When the priorities match, the elements already
                        // in the queue stay ahead of the new ones.
                        if (t1.queued) {
                            res = -1;
                        } else {
                            res = 1;
                        }
                    }
                    return res;
                }
            });
        };

        /**
         * The maximum number of elements that can be stored in this queue.
         */
        private int capacity;

        /**
         * The Java implementation of a RedBlack tree.
         */
        private TreeSet<TaskWrapper> elements;

        @Override
        public int size() {
            final ReentrantLock lock = mainLock;
            lock.lock();
            try {
                return elements.size();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public int remainingCapacity() {
            final ReentrantLock lock = mainLock;
            lock.lock();
            try {
                return capacity - elements.size();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void put(TaskWrapper e) throws InterruptedException {
            checkNotNull(e);
            final ReentrantLock lock = mainLock;
            lock.lockInterruptibly();
            try {
                while (elements.size() == capacity) {
                    notFull.await();
                }
                addElement(e);
            } finally {
                lock.unlock();
            }
        }

        /**
         * To be executed while holding the main lock.
         *
         * @param e
         */
        private void addElement(TaskWrapper e) {
            // HINT: this is where the priority is specified!
            boolean t = elements.add(e);
            // add() returns false for a task already present; it is then neither marked queued nor
            // signalled.
            if (!t) {
                return;
            }
            e.queued = true;
            notEmpty.signal();
        }

        @Override
        public boolean offer(TaskWrapper e, long timeout, TimeUnit unit) throws InterruptedException {
            checkNotNull(e);
            long nanos = unit.toNanos(timeout);
            final ReentrantLock lock = mainLock;
            lock.lockInterruptibly();
            try {
                while (elements.size() == capacity) {
                    if (nanos <= 0) {
                        return false;
                    }
                    nanos = notFull.awaitNanos(nanos);
                }
                addElement(e);
                return true;
            } finally {
                lock.unlock();
            }
        }

        @Override
        public boolean offer(TaskWrapper e) {
            checkNotNull(e);
            final ReentrantLock lock = mainLock;
            lock.lock();
            try {
                // Non-blocking; ThreadPoolExecutor.execute() calls this and turns false into
                // RejectedExecutionException.
                if (elements.size() == capacity) {
                    return false;
                } else {
                    addElement(e);
                    return true;
                }
            } finally {
                lock.unlock();
            }
        }

        @Override
        public TaskWrapper take() throws InterruptedException {
            final ReentrantLock lock = mainLock;
            lock.lockInterruptibly();
            try {
                while (elements.size() == 0) {
                    notEmpty.await();
                }

                // Elements may exist with none eligible under the per-type limit; notEmpty is also
                // signalled when a running task finishes and frees a slot.
                while (true) {
                    TaskWrapper res = findTask();
                    if (res != null) {
                        return res;
                    }
                    // No task is allowed to run at this moment; wait for a change.
                    notEmpty.await();
                }
            } finally {
                lock.unlock();
            }
        }

        @Override
        public TaskWrapper poll(long timeout, TimeUnit unit) throws InterruptedException {
            // Not called by the pool: core and maximum size are equal and core threads do not time
            // out, so workers block in take().
            throw new UnsupportedOperationException();
        }

        @Override
        public TaskWrapper poll() {
            throw new UnsupportedOperationException();
        }

        /**
         * Must be called while holding the main lock
         *
         * @return the first task allowed to run, or null if there is none
         */
        private TaskWrapper findTask() {
            // Scans in priority order for the first task whose type has room: running count plus
            // weight must not exceed typeLimit.
            Iterator<TaskWrapper> i = elements.iterator();
            TaskWrapper e;
            int numberOfExecutingTasks;
            // With typeLimit 5 and 4 tasks of type a running, a normal a task fits (4 + 1 = 5) but
            // an exclusive one does not (4 + 5 = 9).
            do {
                if (!i.hasNext()) {
                    return null;
                }
                e = i.next();
                numberOfExecutingTasks = getNumberOfExecutingTasks(e.task.getType());
            } while (typeLimit < numberOfExecutingTasks + getTaskWeight(e.task));

            i.remove();
            notFull.signal();
            // Counted while still holding mainLock, so another taker's findTask() already sees the
            // slot as used.
            e.incrementCounter();
            return e;
        }

        /**
         * Returns how much unit of execution would be occupied by a certain task.
         * @param task a valid task reference, non null.
         * @return the number of units of execution.
         */
        private int getTaskWeight(Task task) {
            return task.isExclusive() ? typeLimit : 1;
        }

        @Override
        public TaskWrapper peek() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int drainTo(Collection<? super TaskWrapper> c) {
            checkNotNull(c);
            if (c == this) {
                throw new IllegalArgumentException();
            }
            final ReentrantLock lock = mainLock;
            lock.lock();
            try {
                // Running counters are untouched, and drained wrappers are not cancelled.
                int size = elements.size();
                c.addAll(elements);
                elements.clear();
                notFull.signalAll();
                return size;
            } finally {
                lock.unlock();
            }
        }

        @Override
        public int drainTo(Collection<? super TaskWrapper> c, int maxElements) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Iterator<TaskWrapper> iterator() {
            throw new UnsupportedOperationException();
        }

        private void checkNotNull(Object v) {
            if (v == null) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Constructor.
     */
    public TaskExecutorImpl() {
        // 5 threads, queue capacity 1000, at most 5 execution units per type.
        this(5, 1000, 5);
    }

    /**
     * Constructor.
     *
     * @param threadPoolSize
     * @param executionQueueCapacity
     * @param typeLimit
     */
    public TaskExecutorImpl(int threadPoolSize, int executionQueueCapacity, int typeLimit) {
        this.threadPoolSize = threadPoolSize;
        this.executionQueueCapacity = executionQueueCapacity;
        this.typeLimit = typeLimit;
        mainLock = new ReentrantLock();
        notEmpty = mainLock.newCondition();
        notFull = mainLock.newCondition();
    }

    /**
     * Method that should be explicitly called for each TaskExecutor instance,
     * before the class can be used.
     */
    @PostConstruct
    public void initialize() {
        // execute() and getExecutionQueueSize() need this first, since threadPool and
        // executionQueue are null until then.
        executionQueue = new BlockingPriorityTaskQueue(executionQueueCapacity);
        // Equal core and maximum size keep the pool at threadPoolSize with excess work queued; the
        // raw cast is needed as the queue holds TaskWrapper.
        threadPool = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L,
                TimeUnit.MILLISECONDS, (BlockingQueue) executionQueue);

        // Force the creation of all threads in the pool at startup time.
        for (int i = 0; i < threadPoolSize; i++) {
            // Each thread gets a no-op first task; a task handed to a new thread directly would
            // bypass findTask() and its type limit, and these no-ops are never queued.
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void execute(Task task) throws RejectedExecutionException, IllegalStateException {
        // A rejected task also keeps its wrapper, so it cannot be resubmitted either.
        if (task.getInternal() != null) {
            throw new IllegalStateException("Task was already executed");
        }
        TaskWrapper internal = new TaskWrapper(task);
        // Linked before submission so isDone() and cancelTask() work as soon as the task can run.
        task.setInternal(internal);
        threadPool.execute(internal);
    }

    @Override
    public void waitForCompletion(Task task) throws InterruptedException, CancellationException {
        try {
            // The task must have gone through execute(), otherwise getInternal() is null.
            task.getInternal().get();
        } catch (InterruptedException e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (ExecutionException e) {
            // Failures raised by the task itself are not propagated to the caller.
        }
    }

    @Override
    public void waitForCompletion(Task task, long timeout, TimeUnit timeUnit) throws InterruptedException,
            CancellationException, TimeoutException {
        try {
            task.getInternal().get(timeout, timeUnit);
        } catch (InterruptedException e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (ExecutionException e) {
            // Failures raised by the task itself are not propagated to the caller.
        }
    }

    @Override
    public boolean cancelTask(Task task, boolean mayInterruptIfRunning) {
        // A cancelled queued task stays in the queue; when taken, FutureTask.run() returns without
        // running it.
        return task.getInternal().cancel(mayInterruptIfRunning);
    }

    @Override
    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    @Override
    public int getExecutionQueueCapacity() {
        return executionQueueCapacity;
    }

    /**
     * Returns the number of execution units allocated for each task type.
     * @return the configured limit.
     */
    public int getTypeLimit() {
        return typeLimit;
    }

    @Override
    public int getExecutionQueueSize() {
        return executionQueue.size();
    }

    @Override
    public int getNumberOfExecutingTasks(String type) {
        // Counts wrappers incremented and not yet decremented; entries are never removed, so a
        // finished type reads 0, and a null type throws NullPointerException.
        AtomicInteger res = executionByTypeMap.get(type);
        return res != null ? res.intValue() : 0;
    }

    @PreDestroy
    public void shutdown() {
        // executes all tasks that are in the queue
        threadPool.shutdown();
    }

    /**
     * A blocking method that waits at most the given timeout for the
     * executor to terminate. This is useful in situations like tests, when the
     * application wants to interfere with the un-orchestrated shutdown push by
     * the spring framework.
     *
     * @param timeout
     *            see java threading documentation.
     * @param unit
     *            see java threading documentation.
     * @throws InterruptedException
     *             see java threading documentation.
     */
    public void awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        threadPool.awaitTermination(timeout, unit);
    }

    /**
     * Shuts down this task executor, and returns all the tasks that resulted in
     * this process. The current tasks are executed before this task executor is
     * shut down though. All the tasks that were in queue will be returned as
     * the result of this method.
     *
     * @return a list of tasks that were waiting in the queue, and the execution
     *         of which was cancelled because of this shutdown.
     */
    public List<Task> shutdownOnlyFinishActive() {
        // Shut down first so nothing new is accepted during the drain; running tasks finish,
        // drained ones are neither run nor cancelled.
        threadPool.shutdown();
        BlockingPriorityTaskQueue queue = executionQueue;
        List<TaskWrapper> leftovers = new ArrayList<TaskExecutorImpl.TaskWrapper>();
        queue.drainTo(leftovers);
        List<Task> res = new ArrayList<Task>(leftovers.size());
        for (Runnable r : leftovers) {
            res.add(((TaskWrapper) r).task);
        }
        return res;
    }

    /**
     * Shuts down this task executor, and returns all the tasks that resulted in
     * this process. The current tasks are not waited for, before this process.
     * The pending tasks will be returned as the result of this method.
     *
     * @return a list of tasks that were waiting in the queue, and the execution
     *         of which was cancelled because of this shutdown.
     */
    public List<Task> shutdownNow() {
        // Note: Some tasks might be executing after an interrupt.
        List<Runnable> leftovers = threadPool.shutdownNow();
        // The cast holds because only TaskWrappers are ever queued.
        List<Task> res = new ArrayList<Task>(leftovers.size());
        for (Runnable r : leftovers) {
            res.add(((TaskWrapper) r).task);
        }
        return res;
    }

    /**
     * Size for the main thread pool used for task executions.
     */
    private final int threadPoolSize;

    /**
     * Maximum size for the execution queue used by this executor.
     */
    private final int executionQueueCapacity;

    /**
     * The maximum number of tasks that can be executed concurrently, by type.
     */
    private final int typeLimit;

    /**
     * The queue in which the tasks (internally represented as TaskService
     * instances) are stored.
     */
    private BlockingPriorityTaskQueue executionQueue;

    /**
     * The main pool for tasks, that we use for execution.
     */
    private ExecutorService threadPool;

    /**
     * Counters for active tasks. A task is considered active from the moment it
     * is taken for execution and until it is done - either it finished
     * successfully or it was cancelled.
     */
    private ConcurrentHashMap<String, AtomicInteger> executionByTypeMap = new ConcurrentHashMap<String, AtomicInteger>();

    /**
     * Lock guarding the execution queue and its conditions.
     */
    final ReentrantLock mainLock;

    /**
     * Notifies threads waiting to remove elements from the queue. Used for the
     * producer-consumer pattern.
     */
    private final Condition notEmpty;

    /**
     * Notifies threads waiting to insert elements into the queue. Used for the
     * producer-consumer pattern.
     */
    private final Condition notFull;

    /**
     * Wrapper class on top of tasks. Used in order to be able to register
     * callbacks that will need to execute even if the task that is meant to be
     * executed is actually something else.
     */
    class TaskWrapper extends FutureTask<Boolean> {

        /**
         * Constructor for task wrapper.
         *
         * @param task
         *            the task to be executed on the thread pool used
         */
        private TaskWrapper(Task task) {
            super(task, Boolean.TRUE);
            this.task = task;
        }

        /**
         * FutureTask calls this once on completion, failure or cancellation, in the completing or
         * cancelling thread.
         */
        @Override
        protected void done() {
            // task.done() runs before the counter drops; finish() is in finally so the slot is
            // freed even if task.done() throws.
            try {
                task.done();
            } finally {
                finish();
            }
        }

        private void finish() {
            // A freed slot can make a queued task of this type eligible, so a waiting take() is
            // woken; signal() requires mainLock, which also orders the decrement with findTask().
            TaskExecutorImpl.this.mainLock.lock();
            try {
                decrementCounter();
                TaskExecutorImpl.this.notEmpty.signal();
            } finally {
                TaskExecutorImpl.this.mainLock.unlock();
            }
        }

        @Override
        public void run() {
            // No-op when findTask() already counted this wrapper; counterReported keeps it to one
            // count per wrapper.
            incrementCounter();
            super.run();
        }

        private void incrementCounter() {
            // A wrapper already done, e.g. cancelled while queued, has run done() and is not counted.
            if (counterReported || isDone()) {
                return;
            }
            String type = task.getType();
            counterReported = true;
            // putIfAbsent creates the counter already at 1; if one existed, that one is
            // incremented instead.
            AtomicInteger counter = executionByTypeMap
                    .putIfAbsent(type, new AtomicInteger(1));
            if (counter != null) {
                counter.incrementAndGet();
            }
        }

        private void decrementCounter() {
            // A wrapper never counted, e.g. cancelled before being taken, does not decrement.
            if (!counterReported) {
                return;
            }
            String type = task.getType();
            AtomicInteger counter = executionByTypeMap
                    .get(type);
            counter.decrementAndGet();
        }

        /**
         * The wrapped task.
         */
        private Task task;

        /**
         * If true, the task is already in the queue
         */
        private boolean queued = false;

        /**
         * If true, the counter for number of running tasks was incremented,
         * indicating that this task is running.
         */
        private boolean counterReported = false;

    }

}
