/*
 * Keeps the two stacks of a shunting-yard pass: pending operator tokens in getStack and built
 * Expression nodes in getList. Each reduceStack call pops one token, takes the operands it needs
 * off the top of the list, and pushes one node back, so a binary reduction shrinks the list by
 * one. popOperand is the path every operand takes off the list, and both lists must be non-empty
 * when popped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shunting-yard stacks of one script line (FormulaParser's ParserState). A subtraction is
 * the sum of left and ZeroLiteral's negation of right; the assignment is right-associative; a
 * constant, the comma, null, void and the right bracket can't be popped.
 */
public final class ParserState {
   /**
    * Set to 1 by the constructor; owner keeps the list passed in, which nothing in this class
    * reads.
    */
   public final int kind;
   public Object owner;
   public Object state;
   public Object store;

   /**
    * Expression builder: state lazily holds the token stack for getStack, and store lazily holds
    * the operand list for getList.
    */
   public ParserState(List items) {
      this.kind = 1;
      this.owner = items;
      // Both lists are created on first access through getStack or getList, not here.
      this.state = new SynchronizedLazy(() -> new ArrayList());
      this.store = new SynchronizedLazy(() -> new ArrayList());
   }

   public final List getStack() {
      return (List)((SynchronizedLazy)this.state).getValue();
   }

   public final List<Expression> getList() {
      return (List)((SynchronizedLazy)this.store).getValue();
   }

   /**
    * Pops the top token, builds a node from the operands it needs, and pushes that node onto the
    * operand list. Operands come off newest first, so for binary tokens right is popped before
    * left.
    */
   public final void reduceStack() {
      // Popping from an empty stack throws IndexOutOfBoundsException, since getLastIndex gives -1
      // there.
      Token token = (Token)this.getStack().remove(CollectionsKt.getLastIndex(this.getStack()));
      Expression node;
      if (token instanceof FunctionToken) {
         // The first popped operand supplies the first argument through the head of its children.
         // The other arity-1 operands are popped newest first and reversed back before combining.
         Expression first = (Expression)CollectionsKt.first(this.popOperand().getChildren());
         // Arity must be at least 1: with 0, argumentCount is -1 and the ArrayList constructor
         // throws IllegalArgumentException.
         FunctionToken function = (FunctionToken)token;
         int argumentCount = function.arity() - 1;
         ArrayList arguments = new ArrayList<>(argumentCount);
         for(int i = 0; i < argumentCount; ++i) {
            arguments.add(this.popOperand());
         }

         // Trace for arity 3 with list [a, b, t]: first is t's head child, the loop pops b then a,
         // reversing gives [a, b], and first is appended, so ordered is [a, b, first].
         List ordered = CollectionsKt.plus(CollectionsKt.reversed(arguments), first);
         node = new CallValue(function, ordered);
      } else if (token instanceof ZeroLiteral) {
         // As a pending token, ZeroLiteral wraps exactly one operand in a unary node.
         Expression operand = this.popOperand();
         node = new UnaryOperatorNode((OpeningToken)token, operand);
      } else if (token instanceof NegateToken) {
         // For a list [a, b] this builds a sum of a and the negation of b.
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         ZeroLiteral negation = ZeroLiteral.INSTANCE;
         // Here subtraction is stored as a chain of left and the negated right.
         List operands = CollectionsKt.listOf(new Expression[]{left, new UnaryOperatorNode(negation, right)});
         node = new OperatorExpression(SumToken.INSTANCE, operands);
      } else if (token instanceof ProductToken) {
         // Right comes off first because it was pushed last; swapping these two pops would reverse
         // every product.
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(ProductToken.INSTANCE, operands);
      } else if (token instanceof SumToken) {
         Expression right = this.popOperand();
         // The inner popOperand runs after right was taken, so it yields the left operand: [a, b]
         // stays [a, b].
         List operands = CollectionsKt.listOf(new Expression[]{this.popOperand(), right});
         node = new OperatorExpression(SumToken.INSTANCE, operands);
      } else if (token instanceof DivideToken) {
         Expression right = this.popOperand();
         // Same order as the sum branch; for [a, b] the node divides a by b.
         List operands = CollectionsKt.listOf(new Expression[]{this.popOperand(), right});
         node = new OperatorExpression(DivideToken.INSTANCE, operands);
      } else if (token instanceof AssignToken) {
         // The node holds [target, value] with no operator token of its own.
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new AssignmentExpression(operands);
      } else if (Intrinsics.areEqual(token, EqualsToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(EqualsToken.INSTANCE, operands);
      } else if (Intrinsics.areEqual(token, NotEqualsToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(NotEqualsToken.INSTANCE, operands);
      } else if (Intrinsics.areEqual(token, LessToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(LessToken.INSTANCE, operands);
      } else if (Intrinsics.areEqual(token, LessEqualToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(LessEqualToken.INSTANCE, operands);
      } else if (Intrinsics.areEqual(token, GreaterToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(GreaterToken.INSTANCE, operands);
      } else if (Intrinsics.areEqual(token, GreaterEqualToken.INSTANCE)) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(GreaterEqualToken.INSTANCE, operands);
      } else if (token instanceof OrToken) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(OrToken.INSTANCE, operands);
      } else if (token instanceof AndOperator) {
         Expression right = this.popOperand();
         Expression left = this.popOperand();
         Intrinsics.checkNotNullParameter(left, "left");
         Intrinsics.checkNotNullParameter(right, "right");
         List operands = CollectionsKt.listOf(new Expression[]{left, right});
         node = new OperatorExpression(AndOperator.INSTANCE, operands);
      } else if (token instanceof NotToken) {
         Expression operand = this.popOperand();
         node = new UnaryOperatorNode((OpeningToken)token, operand);
      } else {
         // An operand token wraps the top operand in a group. The listed tokens cannot be reduced
         // and raise IllegalStateException. Any other token type is an unexpected branch.
         if (!(token instanceof OperandToken)) {
            // Only a token outside the eight listed kinds reaches NoWhenBranchMatchedException;
            // the listed ones fall through to the IllegalStateException below.
            if (!Intrinsics.areEqual(token, CommaToken.INSTANCE) && !(token instanceof StringToken) && !(token instanceof ConstantToken) && !(token instanceof NumberToken) && !(token instanceof IdentifierToken) && !Intrinsics.areEqual(token, NullToken.INSTANCE) && !Intrinsics.areEqual(token, RightBracketToken.INSTANCE) && !Intrinsics.areEqual(token, VoidToken.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            // The message carries the token's string form, naming which token was on the stack.
            String message = ("Not allowed to pop for: " + token).toString();
            throw new IllegalStateException(message);
         }

         // An operand token keeps its one operand as a distinct BracketExpression node, so a
         // grouped expression stays separate in the tree.
         Expression child = this.popOperand();
         Intrinsics.checkNotNullParameter(child, "child");
         List children = CollectionsKt.listOf(child);
         node = new BracketExpression(children);
      }

      // The new node becomes the top operand, so the next reduction takes it as its right or only
      // operand.
      this.getList().add(node);
   }

   /**
    * Throws IndexOutOfBoundsException on an empty list, so every reduction needs enough operands
    * already pushed.
    */
   public final Expression popOperand() {
      return (Expression)this.getList().remove(CollectionsKt.getLastIndex(this.getList()));
   }
}
