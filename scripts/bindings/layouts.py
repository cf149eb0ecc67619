import os,sys,re,json; sys.path.insert(0,os.path.dirname(os.path.abspath(__file__))); from lib import *
GROUPS={'ConstraintLayout','LinearLayout','LinearLayoutCompat','FrameLayout','RelativeLayout','CardView','MaterialCardView','CoordinatorLayout','RadioGroup','ScrollView','NestedScrollView','HorizontalScrollView','AppBarLayout','TableLayout','TableRow','ChipGroup','FlexboxLayout','ViewGroup','Toolbar','CollapsingToolbarLayout','SwipeRefreshLayout','ElmerioSwipeToRefreshLayout','ShimmerFrameLayout','MotionLayout','TextInputLayout'}
SINGLE={'ScrollView','NestedScrollView','HorizontalScrollView','CardView','MaterialCardView','SwipeRefreshLayout','ElmerioSwipeToRefreshLayout','ShimmerFrameLayout'}
def snake(n):
    n=re.sub(r'(Binding|BindingImpl|Impl)(\d*)$',r'\2',n)
    n=re.sub(r'(?<=[a-z0-9])([A-Z])',r'_\1',n).lower()
    n=re.sub(r'(?<=[a-z])(\d+)$',r'_\1',n)
    return n
def split_args(a):
    out=[];depth=0;cur=''
    for ch in a:
        if ch in '([{': depth+=1
        if ch in ')]}': depth-=1
        if ch==',' and depth==0: out.append(cur.strip()); cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur.strip())
    return out
def call_args(s,start):
    i=s.index('(',start); depth=0
    for j in range(i,len(s)):
        if s[j]=='(': depth+=1
        elif s[j]==')':
            depth-=1
            if depth==0: return split_args(s[i+1:j])
def resolve_type(t,imps):
    if '.' in t: return t
    if t in imps: return imps[t]
    if t=='View': return 'android.view.View'
    if t=='ViewGroup': return 'android.view.ViewGroup'
    return t
CAST=r'\(\s*\(?\s*([\w.]+)\s*\)\s*(\w+)\[(\d+)\]\s*\)?'
def ctor_info(n):
    """abstract class: list of param names in ctor order, and param->field (following super chains)."""
    s=src(n); m=re.search(r'public\s+'+n+r'\s*\(',s)
    if not m: return None
    params=[p.split()[-1] for p in call_args(s,m.start())]
    body=s[m.end():]
    p2f={}
    for f,p in re.findall(r'(?:this\.)?(\w+)\s*=\s*(\w+)\s*;',body[:body.find('\n    }')] if '\n    }' in body else body):
        if p in params: p2f[p]=f
    sup=supercls(n)
    if sup and sup in NAMES:
        sm=re.search(r'super\s*\(',body)
        if sm:
            sargs=call_args(body,sm.start()); sup_info=ctor_info(sup)
            if sup_info:
                for k,a in enumerate(sargs):
                    if a in params and k<len(sup_info[0]) and sup_info[0][k] in sup_info[1]: p2f.setdefault(a,sup_info[1][sup_info[0][k]])
    return params,p2f
INC=r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}'
def includes(s):
    """the binding's table of included layouts: (layout name, index, layout id or name, index of the view group holding them)"""
    out=[]
    for parent,names,idx,lids in re.findall(INC,s):
        # a layout id is a number, or written by its name (R.layout.x: not pinned)
        lids=[int(x) if x.isdigit() else x for x in re.findall(r'(?<![\w.])(?:com\.elmerio\.)?(?:R\.layout\.)?(\w+)',lids)]
        for nm,i,l in zip(re.findall(r'"(\w+)"',names),re.findall(r'\d+',idx),lids): out.append((nm,int(i),l,int(parent)))
    return out
def concrete(n):
    s=src(n); imps=imports(s)
    m=re.search(r'(?:mapBindings|e_2\.Q)\(\s*\w+\s*,\s*(\d+)\s*,\s*(\w+)\s*,\s*(\w+)',s)
    if not m: return None
    N=int(m.group(1)); inc=m.group(2)!='null'
    ids={}
    for i,x in re.findall(r'\.put\(\s*(\d+)\s*,\s*(\d+)\s*\)',s): ids[int(x)]=int(i)
    for i,x in re.findall(r'\.put\(\s*(?:com\.elmerio\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)',s): ids[int(x)]=i
    types={}
    for t,arr,i in re.findall(CAST,s): types.setdefault(int(i),resolve_type(t,imps))
    fields={}
    locals_={}
    for t,v,arr,i in re.findall(r'(?:([\w.]+)\s+)?(\w+)\s*=\s*\(\s*\(?\s*[\w.]+\s*\)\s*(\w+)\[(\d+)\]',s): locals_[v]=int(i)
    for v,i in list(locals_.items()):
        if re.search(r'this\.'+v+r'\s*=',s) or v.startswith('mboundView'): fields[i]=v
    for f,l in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;',s):
        if l in locals_: fields[locals_[l]]=f
    # super args -> parent's fields
    sup=supercls(n)
    sm=None
    for mm in re.finditer(r'super\s*\(',s):
        sm=mm; break
    if sup in NAMES and sm:
        info=ctor_info(sup)
        if info:
            params,p2f=info
            for k,a in enumerate(call_args(s,sm.start())):
                mm=re.fullmatch(r'\(*\s*\(?\s*[\w.]+\s*\)\s*\w+\[(\d+)\]\s*\)*',a)
                idx=int(mm.group(1)) if mm else locals_.get(a)
                if idx is not None and k<len(params) and params[k] in p2f: fields.setdefault(idx,p2f[params[k]])
    # the views handed to the binding's own constructor by the one that maps them (ctors.py)
    for mm in re.finditer(r'this\s*\((?=[^;]*\w+\[\d+\])',s):
        info=ctor_info(n)
        if not info: break
        params,p2f=info
        for k,a in enumerate(call_args(s,mm.start())):
            m2=re.fullmatch(r'\(*\s*\(?\s*[\w.]+\s*\)\s*\w+\[(\d+)\]\s*\)*',a)
            if m2 and k<len(params): fields.setdefault(int(m2.group(1)),p2f.get(params[k],params[k]))
    incl={i:(nm,l,p) for nm,i,l,p in includes(s)} if inc else {}
    # included layouts of view bindings (no data-binding layout: mapped by id, then bound by the binding's bind)
    vbinc={int(k):b for b,k in re.findall(r'(\w+)\.bind\(\s*\(\s*View\s*\)\s*\w+\[(\d+)\]\s*\)',s) if b in NAMES}
    return dict(name=n,N=N,includes=inc and not incl,incl=incl,vbinc=vbinc,ids=ids,types=types,fields=fields,parent=sup)
def viewbinding(n):
    """a view binding's layout from its bind: the root's type and its views (type, id) in order"""
    s=src(n); imps=imports(s)
    m=re.search(r'new\s+'+n+r'\s*\(\s*\(\s*([\w.]+)\s*\)\s*root',s)
    views=[(resolve_type(t,imps),i) for t,v,i in re.findall(r'([\w.]+)\s+(\w+)\s*=\s*root\.findViewById\(\s*R\.id\.(\w+)\s*\)',s)]
    return (resolve_type(m.group(1),imps) if m else 'android.widget.FrameLayout'),views
if __name__=='__main__':
    sel=open(sys.argv[1]).read().split()
    out=[concrete(n) for n in sel]
    json.dump([o for o in out if o],open(WORK+'/concrete.json','w'),indent=1)
    for o in out:
        if o: print(o['name'],o['N'],o['includes'],len(o['ids']),{k:(o['types'].get(k,'?').split('.')[-1],o['fields'].get(k)) for k in range(o['N'])})
